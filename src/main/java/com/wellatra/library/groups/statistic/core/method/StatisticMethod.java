/*
 * Two constants, POST and GET, naming the request method for statistics.
 */
package com.wellatra.library.groups.statistic.core.method;

public enum StatisticMethod {

    POST, GET

}
