// Stand-in for Google Play Billing's product type (in-app product or subscription), named only as
// the argument of the shop's billing callback (com.applovin.exoplayer2.b.b0_2 kind 13).
package g2

class ItemType
