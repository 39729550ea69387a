package planetary.shield;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import planetary.shield.domain.advertisements.Apps;
import planetary.shield.domain.advertisements.Markets;
import planetary.shield.domain.advertisements.ToolUrls;

public class MarketUrlsTest {

	@Test
	public void eachAppGivesItsGooglePlayUrl() {
		assertEquals("market://details?id=TrapBall.game", Apps.TrapBall.getUrl());
		assertEquals("market://details?id=TrapBallEDBillar.game", Apps.TrapBallPlus.getUrl());
		assertEquals("market://details?id=planetary.shield", Apps.PlanetaryShield.getUrl());
		assertEquals("market://details?id=shuriken.Training.HD", Apps.ShurikenTrainingHD.getUrl());
		assertEquals("market://details?id=examplestudio.colours", Apps.Colours.getUrl());
		assertEquals("market://details?id=broderik.critico", Apps.Broderik.getUrl());
	}

	@Test
	public void marketsAreFoundByTheirExactNameAndUnknownOnesFallBackToGooglePlay() {
		assertEquals(Markets.amazon, Markets.Companion.findMarket("amazon"));
		// Matching is exact, so a name that is not one of the Markets constants gives null.
		assertNull(Markets.Companion.findMarket("GooglePlay"));
		assertEquals("http://slideme.org/application/", ToolUrls.INSTANCE.getUrlMarket("slideme"));
		assertEquals("http://www.amazon.es/ExampleStudio-com-", ToolUrls.INSTANCE.getUrlMarket("amazon"));
		assertEquals("market://details?id=", ToolUrls.INSTANCE.getUrlMarket("samsung"));
		assertEquals("market://details?id=", ToolUrls.INSTANCE.getUrlMarket("market"));
		// makeUrl simply appends the app id to the base, adding no separator.
		assertEquals("http://slideme.org/application/planetary-shield", ToolUrls.INSTANCE.makeUrl(Markets.urlBaseSlideme, "planetary-shield"));
	}
}
