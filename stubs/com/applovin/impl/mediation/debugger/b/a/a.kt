// Stand-in for the AppLovin mediation debugger's ad unit model.
package com.applovin.impl.mediation.debugger.b.a

class a_2
