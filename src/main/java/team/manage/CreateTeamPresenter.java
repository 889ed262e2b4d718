/*
 * Drives the team creation screen. createTeam fills a CreateTeamReqBean and first passes it
 * through ossUploadOne from the parent presenter. Only when that step emits does it send the bean
 * to addTeam, and the returned string goes to showCreateResult. loadTeamNames fetches a list of
 * names for showTeamNames. Failures from either flow go to the view's showError.
 */
package team.manage;

import app.home.presenter.OssUploadPresenter;

import com.px.hfhrserplat.bean.param.CreateTeamReqBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.ReturnVo;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

public class CreateTeamPresenter extends OssUploadPresenter<CreateTeamView> {

	public CreateTeamPresenter(CreateTeamView baseView) {
		super(baseView);
	}

	/**
	 * The request bean is created once and captured by the flatMap function below, so the bean
	 * that ossUploadOne handled is also the one sent to addTeam.
	 */
	public void createTeam(final String teamImg, final String accountId, final String teamName, final String peopleNum, final String adCode) {
		final CreateTeamReqBean reqBean = new CreateTeamReqBean(teamImg);
		reqBean.setAccountId(accountId);
		reqBean.setAdCode(adCode);
		reqBean.setTeamName(teamName);
		reqBean.setPeopleNum(peopleNum);
		// flatMap starts addTeam only after ossUploadOne emits, so an upload error ends the chain
		// before any team is created.
		addDisposable(ossUploadOne(reqBean).flatMap(new Function<CreateTeamReqBean, ObservableSource<ReturnVo<String>>>() {
			@Override
			public ObservableSource<ReturnVo<String>> apply(CreateTeamReqBean result) throws Exception {
				// The function ignores its emitted argument and sends the captured reqBean.
				return apiServer.addTeam(reqBean);
			}
		}), new BaseObserver<String>(baseView) {
			@Override
			public void onSuccess(String data) {
				baseView.showCreateResult(data);
			}

			@Override
			public void onError(int errorCode, String errorMsg) {
				baseView.showError(errorCode, errorMsg);
			}
		});

	}

	public void loadTeamNames() {
		// The names come from getUserHeroes, and the list is handed to the view unchanged.
		addDisposable(apiServer.getUserHeroes(), new BaseObserver<List<String>>(baseView) {
			@Override
			public void onSuccess(List<String> data) {
				baseView.showTeamNames(data);
			}

			@Override
			public void onError(int errorCode, String errorMsg) {
				baseView.showError(errorCode, errorMsg);
			}
		});
	}
}
