/*
 * Abstract base that lets a subclass act as kotlinx.coroutines' Main dispatcher.
 */
package app.handler

import kotlinx.coroutines.MainCoroutineDispatcher

abstract class DefaultBase : MainCoroutineDispatcher()
