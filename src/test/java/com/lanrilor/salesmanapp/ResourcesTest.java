/*
 * Checks the app's resources through a Robolectric resource table built from the main manifest and
 * res directory: every generated id must resolve, and the manifest label must name the app string.
 */
package com.lanrilor.salesmanapp;

import static org.junit.Assert.*;

import java.nio.file.Paths;
import org.junit.Test;
import org.robolectric.manifest.AndroidManifest;
import org.robolectric.res.ResourceTable;
import org.robolectric.res.ResourceTableFactory;
import org.robolectric.res.android.ResTable_config;

public class ResourcesTest {

    private final AndroidManifest manifest = new AndroidManifest(
            Paths.get("src/main/AndroidManifest.xml"), Paths.get("src/main/res"), null);
    /**
     * Built from the package name and resource path the manifest reports, so lookups read the
     * source resources directly.
     */
    private final ResourceTable table = new ResourceTableFactory()
            .newResourceTable(manifest.getPackageName(), manifest.getResourcePath());
    /**
     * A default-constructed config, passed to every lookup.
     */
    private final ResTable_config config = new ResTable_config();

    @Test
    public void everyIdInRHasAValue() throws Exception {
        for (Class<?> type : R.class.getClasses()) {
            // Each public field is read as a static int id; its text becomes the failure message.
            for (var field : type.getFields()) {
                assertNotNull(field.toString(), table.getValue(field.getInt(null), config));
            }
        }
    }

    @Test
    public void labelIsTheAppName() {
        // The label is checked as an unresolved reference, then its target string is resolved
        // separately.
        assertEquals("@string/app_name", manifest.getLabelRef());
        assertEquals("salesmanapp", table.getValue(R.string.app_name, config).getData());
    }
}
