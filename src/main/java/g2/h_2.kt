package g2

typealias h_2 = ads.AdType
