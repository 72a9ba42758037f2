/*
 * Glide AppGlideModule with no overrides, so Glide's defaults apply.
 */
package lansatix.util;

import com.bumptech.glide.module.AppGlideModule;

public class CustomGlide extends AppGlideModule {
}
