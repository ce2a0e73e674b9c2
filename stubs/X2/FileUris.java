// Stands in for AndroidX's FileProvider.getUriForFile: a content URI for a file under a files-path
// folder that the provider's FILE_PROVIDER_PATHS meta-data names.
package X2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.net.Uri;

import java.io.File;
import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class FileUris {
    public static Uri getUriForFile(Context context, String authority, File file) {
        ProviderInfo provider = context.getPackageManager().resolveContentProvider(authority, PackageManager.GET_META_DATA);
        if (provider == null) {
            throw new IllegalArgumentException("Couldn't find meta-data for provider with authority " + authority);
        }
        try (XmlResourceParser paths = provider.loadXmlMetaData(context.getPackageManager(), "android.support.FILE_PROVIDER_PATHS")) {
            String path = file.getCanonicalPath();
            for (int event = paths.next(); event != XmlPullParser.END_DOCUMENT; event = paths.next()) {
                // Only files-path entries are read, and the first root that contains the file
                // wins; FileProvider also maps tags such as cache-path and picks the longest
                // matching root.
                if (event == XmlPullParser.START_TAG && "files-path".equals(paths.getName())) {
                    String root = new File(context.getFilesDir(), paths.getAttributeValue(null, "path")).getCanonicalPath() + "/";
                    if (path.startsWith(root)) {
                        return new Uri.Builder().scheme("content").authority(authority)
                                .appendPath(paths.getAttributeValue(null, "name")).appendEncodedPath(Uri.encode(path.substring(root.length()), "/")).build();
                    }
                }
            }
        } catch (IOException | XmlPullParserException e) {
            throw new IllegalArgumentException(e);
        }
        throw new IllegalArgumentException("Failed to find configured root that contains " + file);
    }
}
