/*
 * Chooses a transition for a resource from its Glide data source and whether it is the first
 * resource.
 */
package image.transition;

import com.bumptech.glide.load.DataSource;

public interface TransitionFactory {
  Transition2 create(DataSource dataSource, boolean isFirstResource);
}
