# param_n: the views that LS_param_n looks up
imageview1 ImageView - 10 0 100 50 color=#FFB3E5FC
svlist ScrollView - 10 10 100 50 color=#FFECEFF1
btn_cancela Button - 10 20 100 50 text=Cancelar
btn_acepta Button - 10 30 100 50 text=Aceptar
