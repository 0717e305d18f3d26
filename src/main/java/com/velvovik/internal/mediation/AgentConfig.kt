package com.velvovik.internal.mediation

import com.velvovik.mediation.AdapterInfo

/** The network entry an agent has until setup gives it its own. */
class AgentConfig : AdapterInfo()
