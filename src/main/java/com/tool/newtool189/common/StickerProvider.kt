/*
 * Supplies a fixed catalogue of sticker images, each pairing an integer id with a mipmap resource.
 * getStickers builds the full list, with ids 0 to 12 and 50 to 99 in ascending order, and
 * getResourceId maps a stored id back to its drawable. The two methods must be edited together: an
 * id added to one but not the other either never appears in the list or resolves to the fallback
 * image.
 */
package com.tool.newtool189.common

import com.tool.newtool189.model.IconItem
import com.zxfzsq.bjtt.R

/**
 * Stateless singleton; neither method caches anything, so each call works only from the hard-coded
 * tables below.
 */
object StickerProvider {
    /**
     * Returns 63 items: 13 from the first range plus 50 from the second. Ids 13 to 49 are skipped,
     * so an item's list index equals its id only for ids 0 to 12 (index 13 holds id 50). Callers
     * needing the id must therefore read it from the item, not infer it from the position.
     */
    fun getStickers(): List<IconItem> {
        // A new ArrayList is built on every call, so a caller may modify its copy without
        // affecting later calls or other callers.
        val list = ArrayList<IconItem>()
        // Each entry's id matches the numeric suffix of its resource name, the same pairing that
        // getResourceId uses in reverse.
        list.add(IconItem(0, R.mipmap.ic_zx_00))
        list.add(IconItem(1, R.mipmap.ic_zx_01))
        list.add(IconItem(2, R.mipmap.ic_zx_02))
        list.add(IconItem(3, R.mipmap.ic_zx_03))
        list.add(IconItem(4, R.mipmap.ic_zx_04))
        list.add(IconItem(5, R.mipmap.ic_zx_05))
        list.add(IconItem(6, R.mipmap.ic_zx_06))
        list.add(IconItem(7, R.mipmap.ic_zx_07))
        list.add(IconItem(8, R.mipmap.ic_zx_08))
        list.add(IconItem(9, R.mipmap.ic_zx_09))
        list.add(IconItem(10, R.mipmap.ic_zx_10))
        list.add(IconItem(11, R.mipmap.ic_zx_11))
        list.add(IconItem(12, R.mipmap.ic_zx_12))
        // The second range begins at 50, leaving a gap after 12, and uses the ic_zxnew_ resource
        // prefix instead of ic_zx_.
        list.add(IconItem(50, R.mipmap.ic_zxnew_50))
        list.add(IconItem(51, R.mipmap.ic_zxnew_51))
        list.add(IconItem(52, R.mipmap.ic_zxnew_52))
        list.add(IconItem(53, R.mipmap.ic_zxnew_53))
        list.add(IconItem(54, R.mipmap.ic_zxnew_54))
        list.add(IconItem(55, R.mipmap.ic_zxnew_55))
        list.add(IconItem(56, R.mipmap.ic_zxnew_56))
        list.add(IconItem(57, R.mipmap.ic_zxnew_57))
        list.add(IconItem(58, R.mipmap.ic_zxnew_58))
        list.add(IconItem(59, R.mipmap.ic_zxnew_59))
        list.add(IconItem(60, R.mipmap.ic_zxnew_60))
        list.add(IconItem(61, R.mipmap.ic_zxnew_61))
        list.add(IconItem(62, R.mipmap.ic_zxnew_62))
        list.add(IconItem(63, R.mipmap.ic_zxnew_63))
        list.add(IconItem(64, R.mipmap.ic_zxnew_64))
        list.add(IconItem(65, R.mipmap.ic_zxnew_65))
        list.add(IconItem(66, R.mipmap.ic_zxnew_66))
        list.add(IconItem(67, R.mipmap.ic_zxnew_67))
        list.add(IconItem(68, R.mipmap.ic_zxnew_68))
        list.add(IconItem(69, R.mipmap.ic_zxnew_69))
        list.add(IconItem(70, R.mipmap.ic_zxnew_70))
        list.add(IconItem(71, R.mipmap.ic_zxnew_71))
        list.add(IconItem(72, R.mipmap.ic_zxnew_72))
        list.add(IconItem(73, R.mipmap.ic_zxnew_73))
        list.add(IconItem(74, R.mipmap.ic_zxnew_74))
        list.add(IconItem(75, R.mipmap.ic_zxnew_75))
        list.add(IconItem(76, R.mipmap.ic_zxnew_76))
        list.add(IconItem(77, R.mipmap.ic_zxnew_77))
        list.add(IconItem(78, R.mipmap.ic_zxnew_78))
        list.add(IconItem(79, R.mipmap.ic_zxnew_79))
        list.add(IconItem(80, R.mipmap.ic_zxnew_80))
        list.add(IconItem(81, R.mipmap.ic_zxnew_81))
        list.add(IconItem(82, R.mipmap.ic_zxnew_82))
        list.add(IconItem(83, R.mipmap.ic_zxnew_83))
        list.add(IconItem(84, R.mipmap.ic_zxnew_84))
        list.add(IconItem(85, R.mipmap.ic_zxnew_85))
        list.add(IconItem(86, R.mipmap.ic_zxnew_86))
        list.add(IconItem(87, R.mipmap.ic_zxnew_87))
        list.add(IconItem(88, R.mipmap.ic_zxnew_88))
        list.add(IconItem(89, R.mipmap.ic_zxnew_89))
        list.add(IconItem(90, R.mipmap.ic_zxnew_90))
        list.add(IconItem(91, R.mipmap.ic_zxnew_91))
        list.add(IconItem(92, R.mipmap.ic_zxnew_92))
        list.add(IconItem(93, R.mipmap.ic_zxnew_93))
        list.add(IconItem(94, R.mipmap.ic_zxnew_94))
        list.add(IconItem(95, R.mipmap.ic_zxnew_95))
        list.add(IconItem(96, R.mipmap.ic_zxnew_96))
        list.add(IconItem(97, R.mipmap.ic_zxnew_97))
        list.add(IconItem(98, R.mipmap.ic_zxnew_98))
        list.add(IconItem(99, R.mipmap.ic_zxnew_99))
        // Insertion order is the display order for any adapter fed from this list: ascending id,
        // first range before second.
        return list
    }

    /**
     * Reverse lookup from a stored id to its drawable. Any id outside 0 to 12 and 50 to 99 falls
     * into the else branch and gets the ic_zx_03 image. For example, 13, 49, -1 and 100 all return
     * the same resource as 3, so an unknown id never throws but cannot be told apart from id 3 by
     * its result.
     */
    fun getResourceId(id: Int): Int = when (id) {
        0 -> R.mipmap.ic_zx_00
        1 -> R.mipmap.ic_zx_01
        2 -> R.mipmap.ic_zx_02
        3 -> R.mipmap.ic_zx_03
        4 -> R.mipmap.ic_zx_04
        5 -> R.mipmap.ic_zx_05
        6 -> R.mipmap.ic_zx_06
        7 -> R.mipmap.ic_zx_07
        8 -> R.mipmap.ic_zx_08
        9 -> R.mipmap.ic_zx_09
        10 -> R.mipmap.ic_zx_10
        11 -> R.mipmap.ic_zx_11
        12 -> R.mipmap.ic_zx_12
        // Ids 13 to 49 have no branch, so they reach the else fallback rather than any ic_zxnew_
        // resource.
        50 -> R.mipmap.ic_zxnew_50
        51 -> R.mipmap.ic_zxnew_51
        52 -> R.mipmap.ic_zxnew_52
        53 -> R.mipmap.ic_zxnew_53
        54 -> R.mipmap.ic_zxnew_54
        55 -> R.mipmap.ic_zxnew_55
        56 -> R.mipmap.ic_zxnew_56
        57 -> R.mipmap.ic_zxnew_57
        58 -> R.mipmap.ic_zxnew_58
        59 -> R.mipmap.ic_zxnew_59
        60 -> R.mipmap.ic_zxnew_60
        61 -> R.mipmap.ic_zxnew_61
        62 -> R.mipmap.ic_zxnew_62
        63 -> R.mipmap.ic_zxnew_63
        64 -> R.mipmap.ic_zxnew_64
        65 -> R.mipmap.ic_zxnew_65
        66 -> R.mipmap.ic_zxnew_66
        67 -> R.mipmap.ic_zxnew_67
        68 -> R.mipmap.ic_zxnew_68
        69 -> R.mipmap.ic_zxnew_69
        70 -> R.mipmap.ic_zxnew_70
        71 -> R.mipmap.ic_zxnew_71
        72 -> R.mipmap.ic_zxnew_72
        73 -> R.mipmap.ic_zxnew_73
        74 -> R.mipmap.ic_zxnew_74
        75 -> R.mipmap.ic_zxnew_75
        76 -> R.mipmap.ic_zxnew_76
        77 -> R.mipmap.ic_zxnew_77
        78 -> R.mipmap.ic_zxnew_78
        79 -> R.mipmap.ic_zxnew_79
        80 -> R.mipmap.ic_zxnew_80
        81 -> R.mipmap.ic_zxnew_81
        82 -> R.mipmap.ic_zxnew_82
        83 -> R.mipmap.ic_zxnew_83
        84 -> R.mipmap.ic_zxnew_84
        85 -> R.mipmap.ic_zxnew_85
        86 -> R.mipmap.ic_zxnew_86
        87 -> R.mipmap.ic_zxnew_87
        88 -> R.mipmap.ic_zxnew_88
        89 -> R.mipmap.ic_zxnew_89
        90 -> R.mipmap.ic_zxnew_90
        91 -> R.mipmap.ic_zxnew_91
        92 -> R.mipmap.ic_zxnew_92
        93 -> R.mipmap.ic_zxnew_93
        94 -> R.mipmap.ic_zxnew_94
        95 -> R.mipmap.ic_zxnew_95
        96 -> R.mipmap.ic_zxnew_96
        97 -> R.mipmap.ic_zxnew_97
        98 -> R.mipmap.ic_zxnew_98
        // The highest mapped id; anything above 99 falls through to the else branch.
        99 -> R.mipmap.ic_zxnew_99
        else -> R.mipmap.ic_zx_03
    }
}
