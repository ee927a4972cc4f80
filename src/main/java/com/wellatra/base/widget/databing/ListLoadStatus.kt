/*
 * Lists the three states a list load can be in.
 */
package com.wellatra.base.widget.databing

enum class ListLoadStatus {
    Loading, Failure, Complete
}
