package app.presenter.account;

/** Loads an outsourcing task's details (requestTaskDetails). */
public class OutsourcingTaskDetailsPresenter extends TaskDetailsPresenter {

    public OutsourcingTaskDetailsPresenter(OutsourcingTaskDetailsView view) {
        super(view);
    }
}
