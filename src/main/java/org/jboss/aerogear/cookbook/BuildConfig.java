package org.jboss.aerogear.cookbook;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
