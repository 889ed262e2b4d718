/*
 * Subtype of ContractView that adds no methods. KeywordSearchPresenter takes it as its view type.
 */
package app.hero.mvp;

public interface WorkTypeSelectView extends ContractView {

}
