package com.tool.newtool189.model

/**
 * One sticker of the catalogue: its id (the stored key_floating_btn_type) and its mipmap.
 */
data class IconItem(val type: Int, val iconRes: Int)
