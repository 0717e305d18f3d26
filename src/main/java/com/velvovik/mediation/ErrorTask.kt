/*
 * Carries an agent's load error to handleLoadFailure when run; a null message is replaced by the
 * text AdError gives for the code.
 */
package com.velvovik.mediation

import ads.AdError

/** An agent's load failure, handled on the main thread; without a message the code's text stands. */
internal class ErrorTask(
    private val agent: AdAgent,
    private val message: String?,
    private val code: Int,
    private val delay: Int
) : Runnable {
    override fun run() {
        agent.handleLoadFailure(message ?: AdError(code).message, code, delay)
    }
}
