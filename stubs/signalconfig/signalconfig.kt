// Stand-in for the Unity Ads SDK's signal collection settings, which no registry reachable here serves.
package signalconfig

class SignalsConfig
