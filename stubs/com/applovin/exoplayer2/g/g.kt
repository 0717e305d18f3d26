// Stand-in for the player SDK's metadata type in package g.
package com.applovin.exoplayer2.g

class a_2
