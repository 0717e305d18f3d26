// Stand-in for ExoPlayer's metadata.
package com.google.android.exoplayer2.metadata

class Metadata
