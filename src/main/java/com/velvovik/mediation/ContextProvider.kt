package com.velvovik.mediation

/** What the app hands the SDK to reach its context. */
interface ContextProvider

/** The privacy settings the adapters read. */
interface MediationConfig
