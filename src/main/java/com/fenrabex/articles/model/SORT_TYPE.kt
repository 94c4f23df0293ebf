/*
 * Sort orders MainViewModel applies, stored in preferences by constant name.
 */
package com.fenrabex.articles.model

enum class SORT_TYPE {
    DEFAULT, NAME, DATE
}
