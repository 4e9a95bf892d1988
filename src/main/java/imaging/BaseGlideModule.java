package imaging;

import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module: Glide's defaults, without the manifest modules of old libraries.
 */
public abstract class BaseGlideModule extends AppGlideModule {

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
