/*
 * Keeps one QueryInfo per ad unit id; a later query for the same id replaces it.
 */
package com.velvovik.internal

import com.google.android.gms.ads.query.QueryInfo

/** The loader a signal source serves: the query infos generated for its ad units, by ad unit id. */
class SignalLoader {
    val queryInfos = HashMap<String, QueryInfo>()
}
