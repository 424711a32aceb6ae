/*
 * Declares no members, so it provides no View, Model or Presenter types.
 */
package com.obvalia.cad.mvp.contract.workbench.approve;

public interface FundsContractContract {
}
