// Stand-in for an ad SDK's ad content, which only the shared handlers' non-app branches name.
package adcontent

class AdContent
