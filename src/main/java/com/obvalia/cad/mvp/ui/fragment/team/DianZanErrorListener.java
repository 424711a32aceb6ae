/*
 * Forwards an HTTP error from a DianZan request to the onDianZanError method of the TeamFragment
 * passed in when this listener was built.
 */
package com.obvalia.cad.mvp.ui.fragment.team;

import com.obvalia.cad.http.ErrorInfo;
import com.obvalia.cad.http.OnError;

public final class DianZanErrorListener implements OnError {
  public final TeamFragment fragment;

  public DianZanErrorListener(TeamFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onError(ErrorInfo info) throws Exception {
    fragment.onDianZanError(info);
  }
}
