package planetary.shield.domain.advertisements

import planetary.shield.domain.advertisements.Markets.Companion.findMarket
import planetary.shield.domain.advertisements.Markets.amazon
import planetary.shield.domain.advertisements.Markets.googleplay
import planetary.shield.domain.advertisements.Markets.slideme
import planetary.shield.domain.advertisements.ToolUrls.getUrlMarket
import planetary.shield.domain.advertisements.ToolUrls.makeUrl

/**
 * Developed apps enumeration
 *
 * The constructor passes the url for every available market, in the order of the market keys. The enum has a method to get the default url.
 *
 * @param markersArray the array of the different markets
 *
 * @see Markets
 * @see ToolUrls
 *
 * @property markets Stores all the url's of the markets
 *
 */
enum class Apps(markersArray: Array<String>) {
    /**
     * Is the first position = 0
     */
    TrapBall(arrayOf(makeUrl(getUrlMarket(googleplay.name), "TrapBall.game"), makeUrl(getUrlMarket(slideme.name), "trap-ball-edici\u00f3n-billar-0"), makeUrl(getUrlMarket(amazon.name), "Trap-Ball-Pool-Edition/dp/B084F72ZYM"))),

    /**
     * Is the second position = 1
     */
    TrapBallPlus(arrayOf(makeUrl(getUrlMarket(googleplay.name), "TrapBallEDBillar.game"), makeUrl(getUrlMarket(slideme.name), "trap-ball-plus-edici\u00f3n-billar"), makeUrl(getUrlMarket(googleplay.name), "TrapBallEDBillar.game"))),

    /**
     * Is the third position = 2
     */
    PlanetaryShield(arrayOf(makeUrl(getUrlMarket(googleplay.name), "planetary.shield"), makeUrl(getUrlMarket(slideme.name), "planetary-shield"), makeUrl(getUrlMarket(amazon.name), "Planetary-Shield/dp/B009GI4EC2"))),

    /**
     * Is the fourth position = 3
     */
    ShurikenTrainingHD(arrayOf(makeUrl(getUrlMarket(googleplay.name), "shuriken.Training.HD"), makeUrl(getUrlMarket(slideme.name), "shuriken-training-hd"), makeUrl(getUrlMarket(amazon.name), "Shuriken-Training-HD/dp/B00JXYPMGQ"))),

    /**
     * Is the fifth position = 4
     */
    Colours(arrayOf(makeUrl(getUrlMarket(googleplay.name), "examplestudio.colours"), makeUrl(getUrlMarket(slideme.name), "colours-1"), makeUrl(getUrlMarket(amazon.name), "Colours/dp/B00TCNFDF8"))),

    /**
     * The array is read by Markets ordinal, so its order must match: google play, slideme, amazon.
     * This entry has no slideme url, so the google play url is repeated in that slot.
     */
    Broderik(arrayOf(makeUrl(getUrlMarket(googleplay.name), "broderik.critico"), makeUrl(getUrlMarket(googleplay.name), "broderik.critico"), makeUrl(getUrlMarket("amazon"), "Cr\u00edtico-Cinematogr\u00e1fico-Broderik-Gafapasta/dp/B00B1THKQQ")));

    /**
     * The urls are copied into a list, so changes to the constructor array do not reach the enum
     * later.
     */
    private val markets: MutableList<String>  = ArrayList()

    /**
     * The list of urls is only filled in the constructor from the array passed to it.
     */
    init {
        // There is one entry per market up to amazon only. A lookup by samsung's ordinal (3) would
        // throw IndexOutOfBoundsException.
        markets.addAll(markersArray)
    }

    /**
     * Returns the default url, google play
     *
     * @return the default url
     */
    fun getUrl(): String {
        // The lookup is by name, so renaming the googleplay constant makes findMarket return null
        // and the next line throw NullPointerException.
        val market = findMarket("googleplay")
        // The googleplay ordinal is 0, so this always returns the first url of the array.
        return markets[market!!.ordinal]
    }
}
