package g2

/** What an ad that was shown reports of itself. */
typealias f_2 = AdUnitInfo
