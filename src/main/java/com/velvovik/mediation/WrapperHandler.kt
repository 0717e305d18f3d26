/*
 * Single callback that receives an AdWrapper for handling.
 */
package com.velvovik.mediation

interface WrapperHandler {

    fun handleWrapper(ad: AdWrapper)

}
