/*
 * Holds the cookbook package's permission name as a string constant.
 */
package org.jboss.aerogear.cookbook;

public final class Manifest {
    public static final class permission {
        /**
         * Same value as the org.jboss.aerogear copy; as a compile-time constant it is inlined into
         * callers.
         */
        public static final String C2D_MESSAGE = "org.jboss.aerogear.cookbook.permission.C2D_MESSAGE";
    }
}
