package com.lorneza.dinotes;

import android.content.res.AssetManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowArscAssetManager14;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The host's asset listing as a device gives it: AssetManager.list(folder) names the folder's own
 * files and sub-folders, where Robolectric lists every file beneath it by its path. Registered in
 * robolectric.properties; AddActivityFragment builds its icon groups from the sub-folders of
 * assets/activities.
 */
@Implements(value = AssetManager.class, minSdk = 34)
public class AssetFolderListing extends ShadowArscAssetManager14 {

    @Implementation
    protected static String[] nativeList(long ptr, String path) throws IOException {
        String[] all = ShadowArscAssetManager14.nativeList(ptr, path);
        if (all == null) {
            return null;
        }
        Set<String> entries = new LinkedHashSet<>();
        for (String entry : all) {
            int slash = entry.indexOf('/');
            entries.add(slash < 0 ? entry : entry.substring(0, slash));
        }
        return entries.toArray(new String[0]);
    }
}
