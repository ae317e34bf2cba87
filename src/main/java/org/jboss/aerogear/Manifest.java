/*
 * Holds one permission name as a string constant for code to reference.
 */
package org.jboss.aerogear;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "org.jboss.aerogear.cookbook.permission.C2D_MESSAGE";
    }
}
