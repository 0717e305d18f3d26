// Stand-in for the player SDK's track selection type in package j.
package com.applovin.exoplayer2.j

class h_2
