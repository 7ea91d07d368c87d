package com.tool.newtool189

import com.tool.newtool189.common.StickerProvider
import com.zxfzsq.bjtt.R
import org.junit.Assert.assertEquals
import org.junit.Test

class StickerProviderTest {
    @Test
    fun catalogueSkipsIds13To49AndEachIdMapsToItsOwnImage() {
        val stickers = StickerProvider.getStickers()
        assertEquals((0..12) + (50..99), stickers.map { it.type })
        stickers.forEach { assertEquals(it.iconRes, StickerProvider.getResourceId(it.type)) }
        assertEquals(63, stickers.map { it.iconRes }.toSet().size)
    }

    @Test
    fun unknownIdsFallBackToTheThirdSticker() {
        for (id in listOf(-1, 13, 49, 100)) {
            assertEquals(R.mipmap.ic_zx_03, StickerProvider.getResourceId(id))
        }
    }
}
