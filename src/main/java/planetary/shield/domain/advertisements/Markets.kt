package planetary.shield.domain.advertisements

/**
 * Enumeration markets
 *
 * Enumerated markets
 *
 * @property urlBaseGooglePlay google play official store base urls
 * @property urlBaseGooglePlayWeb google play web base urls
 * @property urlBaseSlideme slideme store base urls
 * @property urlBaseAmazon amazon store base urls
 */
enum class Markets {
    /**
     * Is the first position = 0
     */
    googleplay,

    /**
     * Is the second position = 1
     */
    slideme,

    /**
     * Is the third position = 2
     */
    amazon,

    /**
     * Is the fourth position = 3
     */
    samsung;

    /**
     * These prefixes are joined directly to an app id or path, so each must end where the id
     * starts.
     */
    companion object {
        const val urlBaseGooglePlay = "market://details?id="
        const val urlBaseGooglePlayWeb = "http://play.google.com/store/apps/details?id="
        const val urlBaseSlideme = "http://slideme.org/application/"
        /**
         * The amazon id strings begin at the product title slug, right after this prefix.
         */
        const val urlBaseAmazon = "http://www.amazon.es/ExampleStudio-com-"

        /**
         * Returns a market given a name
         *
         * @param market the name of the market as a string
         *
         * @return the mapped market, or null if there is none
         */
        fun findMarket(market: String): Markets? {
            // The match is exact and case-sensitive, so "GooglePlay" returns null.
            for (markets in values()) {
                if (markets.name == market) return markets
            }
            return null
        }
    }
}
