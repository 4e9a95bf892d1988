/*
 * Empty subclass of BaseGlideModule, so all behavior comes from the parent class.
 */
package br.com.velrerix.presentation.base.module;

import imaging.BaseGlideModule;

public class VelreRixGlideModule extends BaseGlideModule {
}
