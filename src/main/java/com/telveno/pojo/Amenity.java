/*
 * Plain data holder for an amenity: two ids, a name and two image strings.
 */
package com.telveno.pojo;

public class Amenity {
        public String _id;

        public String name;

        public String greenImage;
        public String whiteImage;
        public String amenitiesId;
    }
