// Stand-in for AndEngine's TiledTextureRegion (the engine is not served here): an image split
// evenly into columns and rows; its size is one tile's.
package org.andengine.opengl.texture.region;

public class TiledTextureRegion extends TextureRegion {

	public TiledTextureRegion(String pAssetPath, float pWidth, float pHeight, int pTileColumns, int pTileRows) {
		super(pAssetPath, pWidth / pTileColumns, pHeight / pTileRows);
	}
}
