/*
 * Collects categories in insertion order; the list is created empty by the constructor, and
 * getMovieList returns that same live list, not a copy.
 */
package peldavan.shudder.data.repo.api.models;

import peldavan.shudder.data.repo.api.models.category.Category;

import java.util.ArrayList;
import java.util.List;

public class MoviePage {
    private List<Category> _movieList;

    public MoviePage() {
        _movieList = new ArrayList<Category>();
    }

    public List<Category> getMovieList() { return _movieList; }

    public void addCategory(Category category) {
        _movieList.add(category);
    }
}
