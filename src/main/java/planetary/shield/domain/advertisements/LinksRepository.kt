package planetary.shield.domain.advertisements

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Links to the stores
 *
 * Opens the store pages of the developed apps.
 *
 * @see Apps
 */
object LinksRepository {

    /**
     * Opens the store page of an app
     *
     * @param app the app whose page is opened, at its default url
     * @param context the context that starts the store
     */
    @JvmStatic
    fun openAppMarket(app: Apps, context: Context) {
        // startActivity throws ActivityNotFoundException when no installed app handles the uri;
        // nothing here catches it.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(app.getUrl())))
    }
}
