/*
 * A generic marker interface with no members; implementers name the type they provide.
 */
package com.galtetro.appmobile.providers

interface Provider<T>
