/*
 * Checks that the app's push permission is its package name plus ".permission.C2D_MESSAGE", and
 * that the library Manifest holds the identical string.
 */
package org.jboss.aerogear.cookbook;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ManifestTest {
    @Test
    public void pushPermissionIsNamedAfterTheAppPackageInBothManifests() {
        String expected = Manifest.class.getPackage().getName() + ".permission.C2D_MESSAGE";
        assertEquals(expected, Manifest.permission.C2D_MESSAGE);
        assertEquals(Manifest.permission.C2D_MESSAGE, org.jboss.aerogear.Manifest.permission.C2D_MESSAGE);
    }
}
