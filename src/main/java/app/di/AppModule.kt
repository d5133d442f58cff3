/*
 * Declares the Koin module, both flags off, whose bindings AppModuleDefinition registers.
 */
package app.di

import org.koin.dsl.module

val appModule = module(false, false,
    AppModuleDefinition)
