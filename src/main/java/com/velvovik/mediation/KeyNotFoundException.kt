/*
 * Thrown by MediationJson getters when a required key is absent or empty.
 */
package com.velvovik.mediation

class KeyNotFoundException(key: String) : Exception("ID not found with key $key")
