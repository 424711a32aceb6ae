/*
 * Forwards an HTTP error from a comment request to the onCommentError method of the TeamFragment
 * passed in when this listener was built.
 */
package com.obvalia.cad.mvp.ui.fragment.team;

import com.obvalia.cad.http.ErrorInfo;
import com.obvalia.cad.http.OnError;

public final class CommentErrorListener implements OnError {
  public final TeamFragment fragment;

  public CommentErrorListener(TeamFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onError(ErrorInfo info) throws Exception {
    fragment.onCommentError(info);
  }
}
