package g2

/** What an ad that was shown reports of itself. */
interface f_2
