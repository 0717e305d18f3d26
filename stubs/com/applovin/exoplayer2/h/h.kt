// Stand-in for the player SDK's media source types: load info (j_2), media load data (m_2) and
// track groups (ad_2).
package com.applovin.exoplayer2.h

class ad_2
class j_2
class m_2
