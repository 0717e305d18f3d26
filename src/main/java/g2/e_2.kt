package g2

typealias e_2 = ads.AdSize
