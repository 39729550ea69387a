package planetary.shield.domain.advertisements

import planetary.shield.domain.advertisements.Markets.amazon
import planetary.shield.domain.advertisements.Markets.slideme

/**
 * Tool enumerated objects
 *
 * Tool for enumerated objects
 */
object ToolUrls {

    /**
     * Returns the base url of the given market, google play by default
     *
     * @param smarket the name of the market
     *
     * @return the base url
     *
     * @see Markets
     */
    fun getUrlMarket(smarket: String?): String {
        // A null name throws NullPointerException here. An unknown name only falls through to the
        // google play base.
        val markets = Markets.findMarket(smarket!!)

        if (markets != null)
            when (markets) {
                slideme -> return Markets.urlBaseSlideme
                amazon -> return Markets.urlBaseAmazon
                else -> {}
            }
        // This is the default for google play, samsung and unknown names.
        return Markets.urlBaseGooglePlay
    }

    /**
     * Helps to make the url from the different markets, ids & base urls
     *
     * @param base base url for the market
     * @param id id of the url
     *
     * @return the url
     */
    fun makeUrl(base: String, id: String): String =
        String.format("%s%s", base, id)
}
