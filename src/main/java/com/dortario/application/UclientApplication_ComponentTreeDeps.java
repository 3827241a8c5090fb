/*
 * Empty package-private class with no members, fields or methods.
 */
package com.dortario.application;

class UclientApplication_ComponentTreeDeps {
}
