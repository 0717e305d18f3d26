// Stand-in for the player's decoder counters (e_2) and codec statistics (CodecStats).
package d3

class e_2
class CodecStats
