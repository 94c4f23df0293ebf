package com.fenrabex.articles.model

/**
 * What the articles request carries: F is the advertising id, S the install referrer.
 */
data class PHInfo(val f: String, val s: String)
